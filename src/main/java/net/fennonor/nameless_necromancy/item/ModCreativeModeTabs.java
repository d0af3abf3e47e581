/*
 * Registers one creative menu tab through a deferred register. The tab shows the putrid spellbook
 * as its icon and lists the spellbook, the necrotic staff items and the Nameless armor. Nothing is
 * registered until register is handed the mod event bus.
 */
package net.fennonor.nameless_necromancy.item;

import java.util.function.Supplier;

import net.fennonor.nameless_necromancy.registries.ENModItems;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeModeTabs {

    /**
     * This field must stay above PUTRID_CREATIVE_TAB. Static fields initialize top to bottom, and
     * the tab's initializer calls register on this field.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TAB = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "nameless_necromancy");

    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TAB.register(eventBus);
    }

    /**
     * The builder lambda runs only when registration fires, and the icon supplier is deferred
     * again so the item is looked up only once it exists.
     */
    public static final Supplier<CreativeModeTab> PUTRID_CREATIVE_TAB = CREATIVE_MODE_TAB.register("putrid_creative_tab", () -> CreativeModeTab.builder()
            .icon(() -> new ItemStack(ENModItems.PUTRID_SPELLBOOK.get()))
            .title(Component.translatable("creativetab.nameless_necromancy.putrid_spellbook"))
            .displayItems((itemDisplayParameters, output) -> {

                // Items appear in the tab in the order they are accepted here.
                output.accept(ENModItems.PUTRID_SPELLBOOK);

                output.accept(ENModItems.NECROTIC_STAFF);
                output.accept(ENModItems.NECROTIC_UPGRADE_ORB);
                output.accept(ENModItems.NECRO_RUNE);

                output.accept(ENModItems.NAMELESS_BOOTS);
                output.accept(ENModItems.NAMELESS_LEGGINGS);
                output.accept(ENModItems.NAMELESS_CHESTPLATE);
                output.accept(ENModItems.NAMELESS_HELMET);

            }).build());
}
