/*
 * Supplies base attribute sets for the mod's ten living entity types when the attribute creation
 * event fires. Each type is paired with its entity class's static createAttributes builder, built
 * once into a fixed supplier. BONE_SPEAR, which ClientSetup renders, gets no entry here.
 */
package net.fennonor.nameless_necromancy.setup;

import net.fennonor.nameless_necromancy.entity.mobs.Deathpriest;
import net.fennonor.nameless_necromancy.entity.mobs.Healer;
import net.fennonor.nameless_necromancy.entity.mobs.SummonedBogged;
import net.fennonor.nameless_necromancy.entity.mobs.SummonedDrowned;
import net.fennonor.nameless_necromancy.entity.mobs.SummonedHusk;
import net.fennonor.nameless_necromancy.entity.mobs.SummonedKnight;
import net.fennonor.nameless_necromancy.entity.mobs.SummonedNecromancer;
import net.fennonor.nameless_necromancy.entity.mobs.SummonedStray;
import net.fennonor.nameless_necromancy.entity.mobs.SummonedWitherSkeleton;
import net.fennonor.nameless_necromancy.entity.mobs.UnyieldingKnight;
import net.fennonor.nameless_necromancy.registries.ENEntityRegistry;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;

/**
 * No Dist value is given, so this runs on both the client and a dedicated server.
 */
@EventBusSubscriber(modid = "nameless_necromancy", bus = EventBusSubscriber.Bus.MOD)
public class CommonSetup {
    @SubscribeEvent
    public static void onAttributeCreate(EntityAttributeCreationEvent event) {
        // The spells that summon Healer and Deathpriest call getInstance on ATTACK_DAMAGE and
        // MAX_HEALTH and overwrite their base values, so those two builders must include both
        // attributes; the values built here act only as defaults until then.
        event.put(ENEntityRegistry.SUMMONED_KNIGHT.get(), SummonedKnight.createAttributes().build());
        event.put(ENEntityRegistry.SUMMONED_NECROMANCER.get(), SummonedNecromancer.createAttributes().build());
        event.put(ENEntityRegistry.SUMMONED_WITHER_SKELETON.get(),SummonedWitherSkeleton.createAttributes().build());
        event.put(ENEntityRegistry.SUMMONED_DROWNED.get(),SummonedDrowned.createAttributes().build());
        event.put(ENEntityRegistry.SUMMONED_HUSK.get(),SummonedHusk.createAttributes().build());

        event.put(ENEntityRegistry.DEATHPRIEST.get(),Deathpriest.createAttributes().build());
        event.put(ENEntityRegistry.UNYIELDING_KNIGHT.get(),UnyieldingKnight.createAttributes().build());
        event.put(ENEntityRegistry.SUMMONED_STRAY.get(),SummonedStray.createAttributes().build());
        event.put(ENEntityRegistry.SUMMONED_BOGGED.get(),SummonedBogged.createAttributes().build());
        event.put(ENEntityRegistry.HEALER.get(),Healer.createAttributes().build());

    }
}
