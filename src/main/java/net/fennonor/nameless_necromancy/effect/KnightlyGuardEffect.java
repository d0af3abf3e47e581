/*
 * Status effect with no behavior of its own; it only passes its category and color to
 * MagicMobEffect.
 */
package net.fennonor.nameless_necromancy.effect;

import io.redspace.ironsspellbooks.effect.MagicMobEffect;

import net.minecraft.world.effect.MobEffectCategory;

public class KnightlyGuardEffect extends MagicMobEffect {
    public KnightlyGuardEffect(MobEffectCategory category, int color) {
        super(category, color);
    }


}
