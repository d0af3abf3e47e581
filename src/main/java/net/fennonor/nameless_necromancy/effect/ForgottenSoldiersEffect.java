/*
 * Status effect that adds nothing to MagicMobEffect and passes category and color straight
 * through, with the class annotated AutoSpellConfig.
 */
package net.fennonor.nameless_necromancy.effect;

import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.effect.MagicMobEffect;

import net.minecraft.world.effect.MobEffectCategory;

@AutoSpellConfig
public class ForgottenSoldiersEffect extends MagicMobEffect {
    public ForgottenSoldiersEffect(MobEffectCategory category, int color) {
        super(category, color);
    }


}
