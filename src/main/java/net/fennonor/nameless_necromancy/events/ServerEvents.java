/*
 * Server-side event listeners registered through the annotation. Three handlers each cancel a
 * counterspell aimed at a living entity that has one particular effect. A fourth stops undead mobs
 * from taking as their new target a player who wears the King's Grace curio. The counterspell
 * handlers are independent, so any one of the three effects is enough to block a counter.
 */
package net.fennonor.nameless_necromancy.events;

import io.redspace.ironsspellbooks.api.events.CounterSpellEvent;

import java.util.concurrent.atomic.AtomicBoolean;

import net.fennonor.nameless_necromancy.registries.ENModEffectRegistry;
import net.fennonor.nameless_necromancy.registries.ENModItems;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingChangeTargetEvent;

import top.theillusivec4.curios.api.CuriosApi;

@EventBusSubscriber
public class ServerEvents
{
    @SubscribeEvent
    public static void counterSpell(CounterSpellEvent event) {
        // Targets that are not living entities are left alone, so the counterspell goes ahead
        // unchanged.
        if (event.target instanceof LivingEntity living) {
            if (living.hasEffect(ENModEffectRegistry.DEATHPRIEST)) {
                event.setCanceled(true);

            }}}
    @SubscribeEvent
    public static void counterSpellShadesProtection(CounterSpellEvent event) {
        if (event.target instanceof LivingEntity living) {
            if (living.hasEffect(ENModEffectRegistry.SHADES_PROTECTION)) {
                event.setCanceled(true);

            }}}
    @SubscribeEvent
    public static void counterSpellTheUnyielding(CounterSpellEvent event) {
        if (event.target instanceof LivingEntity living) {
            if (living.hasEffect(ENModEffectRegistry.THE_UNYIELDING)) {
                event.setCanceled(true);

            }}}



    // Undead mobs will not target a player wearing the King's Grace curio
    @SubscribeEvent
    public static void entityGoalChanges(LivingChangeTargetEvent event) {
        // The flag is held in an AtomicBoolean because the curios lambda below cannot assign a
        // plain local. It stays false when the player has no curios inventory.
        AtomicBoolean isCharmPresent = new AtomicBoolean(false);
        // A null new target fails instanceof, so a mob dropping its target is never blocked.
        if (event.getNewAboutToBeSetTarget() instanceof Player player) {
            CuriosApi.getCuriosInventory(player).ifPresent(inv -> isCharmPresent.set(!inv.findCurios(ENModItems.KINGS_GRACE.get()).isEmpty()));
            // All three checks must pass. A player wearing the charm is still targeted by
            // non-undead mobs and by undead entities that are not Mobs.
            if (isCharmPresent.get()
                    && event.getEntity() instanceof Mob
                    && event.getEntity().getType().is(EntityTypeTags.UNDEAD))
            {
                event.setCanceled(true);
            }}}}
