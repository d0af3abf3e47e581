// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public class CreativeModeTab {
    private Supplier<ItemStack> icon;
    private DisplayItemsGenerator generator;
    public static Builder builder() { return new Builder(); }
    public ItemStack getIconItem() { return icon.get(); }
    /**
     * Runs the generator on each call; Minecraft builds the list once when the tab's contents are
     * built.
     */
    public List<ItemStack> getDisplayItems() { List<ItemStack> items = new ArrayList<>(); generator.accept(new ItemDisplayParameters(), items::add); return items; }
    public record ItemDisplayParameters() {}
    public interface Output {
        void accept(ItemStack stack);
        default void accept(Supplier<? extends Item> item) { accept(new ItemStack(item.get())); }
    }
    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }
    public static class Builder {
        private final CreativeModeTab tab = new CreativeModeTab();
        /**
         * The title is ignored here; Minecraft shows it on the tab.
         */
        public Builder title(Component title) { return this; }
        public Builder icon(Supplier<ItemStack> icon) { tab.icon = icon; return this; }
        public Builder displayItems(DisplayItemsGenerator generator) { tab.generator = generator; return this; }
        public CreativeModeTab build() { return tab; }
    }
}
