/*
 * Registers client-only rendering for the mod's entities and items on the mod event bus. One
 * handler maps each summoned mob, the bone spear and the other mod creatures to a renderer,
 * reusing vanilla and spellbook-library renderers for most of them. A nested handler, during
 * client setup, attaches a curio renderer to each spell book among the mod's necro items. The two
 * handlers share no state and run on different events.
 */
package net.fennonor.nameless_necromancy.setup;

import io.redspace.ironsspellbooks.entity.mobs.keeper.KeeperRenderer;
import io.redspace.ironsspellbooks.entity.mobs.necromancer.NecromancerRenderer;
import io.redspace.ironsspellbooks.item.SpellBook;
import io.redspace.ironsspellbooks.render.SpellBookCurioRenderer;

import net.fennonor.nameless_necromancy.entity.spells.bone_spear.Bone_SpearRenderer;
import net.fennonor.nameless_necromancy.registries.ENEntityRegistry;
import net.fennonor.nameless_necromancy.registries.ENModItems;
import net.minecraft.client.renderer.entity.BoggedRenderer;
import net.minecraft.client.renderer.entity.DrownedRenderer;
import net.minecraft.client.renderer.entity.HuskRenderer;
import net.minecraft.client.renderer.entity.StrayRenderer;
import net.minecraft.client.renderer.entity.WitherSkeletonRenderer;
import net.minecraft.client.renderer.entity.ZombieRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

/**
 * Dist.CLIENT keeps this subscriber from loading on a dedicated server, where the renderer classes
 * it names are absent.
 */
@EventBusSubscriber(modid = "nameless_necromancy", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetup {
    //renderers
    @SubscribeEvent
    public static void rendererRegister(EntityRenderersEvent.RegisterRenderers event) {
        // Each .get() resolves a deferred entity type, so these types must already be registered
        // when the renderer event fires.
        event.registerEntityRenderer(ENEntityRegistry.SUMMONED_KNIGHT.get(), KeeperRenderer::new);
        event.registerEntityRenderer(ENEntityRegistry.BONE_SPEAR.get(), Bone_SpearRenderer::new);
        event.registerEntityRenderer(ENEntityRegistry.SUMMONED_NECROMANCER.get(), NecromancerRenderer::new);
        event.registerEntityRenderer(ENEntityRegistry.SUMMONED_WITHER_SKELETON.get(), WitherSkeletonRenderer::new);
        event.registerEntityRenderer(ENEntityRegistry.SUMMONED_DROWNED.get(), DrownedRenderer::new);
        event.registerEntityRenderer(ENEntityRegistry.SUMMONED_HUSK.get(), HuskRenderer::new);

        // DEATHPRIEST and HEALER reuse NecromancerRenderer, as SUMMONED_NECROMANCER does above.
        event.registerEntityRenderer(ENEntityRegistry.DEATHPRIEST.get(), NecromancerRenderer::new);
        event.registerEntityRenderer(ENEntityRegistry.UNYIELDING_KNIGHT.get(), ZombieRenderer::new);
        event.registerEntityRenderer(ENEntityRegistry.SUMMONED_BOGGED.get(), BoggedRenderer::new);
        event.registerEntityRenderer(ENEntityRegistry.SUMMONED_STRAY.get(), StrayRenderer::new);
        event.registerEntityRenderer(ENEntityRegistry.HEALER.get(), NecromancerRenderer::new);
    }

    @EventBusSubscriber(modid = "nameless_necromancy", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // enqueueWork defers the registration to the main thread, because client setup
            // handlers may run in parallel.
            event.enqueueWork(() -> {
                // Only items whose registered value is a SpellBook get the curio renderer; the
                // other necro items are skipped.
                ENModItems.getNecroItems().stream()
                        .filter(item -> item.get() instanceof SpellBook)
                        .forEach(item -> CuriosRendererRegistry.register(item.get(), SpellBookCurioRenderer::new));
            });
        }
    }
}
