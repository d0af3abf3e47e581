// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.world.item.component.ItemAttributeModifiers;

public class Item {
    private final Properties properties;
    public Item(Properties properties) { this.properties = properties; }
    public int getMaxDamage() { return properties.durability; }
    public ItemAttributeModifiers getDefaultAttributeModifiers() { return properties.attributes; }
    public static class Properties {
        private int durability;
        private ItemAttributeModifiers attributes = new ItemAttributeModifiers(List.of());
        /**
         * Ignored here; Minecraft stores the maximum stack size.
         */
        public Properties stacksTo(int maxStackSize) { return this; }
        public Properties rarity(Rarity rarity) { return this; }
        /**
         * Sets only durability here; Minecraft also limits the stack to 1.
         */
        public Properties durability(int durability) { this.durability = durability; return this; }
        public Properties attributes(ItemAttributeModifiers attributes) { this.attributes = attributes; return this; }
    }
}
