/*
 * Plain vanilla status effect with no behavior; the protected constructor lets only this package
 * or subclasses create it.
 */
package net.fennonor.nameless_necromancy.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class WastingEffect extends MobEffect {
    protected WastingEffect(MobEffectCategory category, int color) {
        super(category, color);
    }
}
