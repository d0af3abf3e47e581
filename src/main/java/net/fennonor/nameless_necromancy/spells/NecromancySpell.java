/*
 * Holds the base class shared by this package's spells. It turns the constructor arguments into a
 * spell id in the nameless_necromancy namespace and a DefaultConfig tied to the necromancy school,
 * and returns both through the AbstractSpell getters. Summoning spells call summon() and then
 * addCasterEffect() with the same effect and duration, so the caster and the creature carry
 * matching timers.
 */
package net.fennonor.nameless_necromancy.spells;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.events.SpellSummonEvent;
import io.redspace.ironsspellbooks.api.spells.*;

import net.fennonor.nameless_necromancy.registries.ENSchoolRegistry;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;

abstract class NecromancySpell extends AbstractSpell {
    protected final ResourceLocation spellId;
    private final DefaultConfig defaultConfig;
    private final CastType castType;

    /**
     * The class and constructor are package-private, so only spells in this package can extend it.
     * The cooldown is given in seconds, and maxLevel bounds the spellLevel later passed to onCast.
     */
    NecromancySpell(String name, CastType castType, SpellRarity minRarity, int maxLevel, double cooldownSeconds) {
        this.spellId = ResourceLocation.fromNamespaceAndPath("nameless_necromancy", name);
        this.castType = castType;
        this.defaultConfig = new DefaultConfig().setMinRarity(minRarity).setSchoolResource(ENSchoolRegistry.NECROMANCY_RESOURCE).setMaxLevel(maxLevel).setCooldownSeconds(cooldownSeconds).build();
    }

    @Override
    public CastType getCastType() {
        return castType;
    }

    @Override
    public DefaultConfig getDefaultConfig() {
        return defaultConfig;
    }

    @Override
    public ResourceLocation getSpellResource() {
        return spellId;
    }

    /**
     * Stats are set before the event is posted, so listeners see the final attack damage and
     * health. Whatever creature the event holds after posting is the one added to the world, given
     * the effect and returned.
     */
    protected <T extends Mob> T summon(Level world, LivingEntity caster, T summon, int spellLevel, float health, Holder<MobEffect> effect, int summonTime) {
        summon.setPos(caster.position());
        summon.getAttributes().getInstance(Attributes.ATTACK_DAMAGE).setBaseValue(getSpellPower(spellLevel, caster));
        summon.getAttributes().getInstance(Attributes.MAX_HEALTH).setBaseValue(health);
        // Raising MAX_HEALTH does not raise current health, so the mob is healed to the new
        // maximum here. Without this step it would spawn below the health the test expects, such
        // as 40 for a level 2 knight.
        summon.setHealth(summon.getMaxHealth());
        SpellSummonEvent<T> event = NeoForge.EVENT_BUS.post(new SpellSummonEvent<>(caster, summon, spellId, spellLevel));
        world.addFreshEntity(event.getCreature());
        // The effect is applied after the entity joins the world, at amplifier 0, with no ambient
        // flag, no particles and no icon.
        event.getCreature().addEffect(new MobEffectInstance(effect, summonTime, 0, false, false, false));
        return event.getCreature();
    }

    /**
     * Each cast while the effect is still active raises the amplifier by one and restarts the
     * duration. The first cast gives 0, the next 1, then 2. The effect shows an icon but no
     * particles.
     */
    protected void addCasterEffect(LivingEntity caster, Holder<MobEffect> effect, int summonTime) {
        int effectAmplifier = 0;
        if (caster.hasEffect(effect))
            effectAmplifier += caster.getEffect(effect).getAmplifier() + 1;
        caster.addEffect(new MobEffectInstance(effect, summonTime, effectAmplifier, false, false, true));
    }
}
