/*
 * Summons a Deathpriest at the caster's position for 12000 ticks as a long-cast necromancy spell.
 * onCast follows the same sequence as ConjureUndeadPriest: roll armor from spell power, set damage
 * and health, post a SpellSummonEvent, spawn and equip whichever creature it returns, and give
 * that creature a hidden timed effect. Unlike that spell it puts no effect on the caster. Its
 * armor sets mix pieces from several spellbook-library sets, each topped with the tarnished crown.
 */
package net.fennonor.nameless_necromancy.spells;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.events.SpellSummonEvent;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import io.redspace.ironsspellbooks.api.util.Utils;
import io.redspace.ironsspellbooks.registries.ItemRegistry;

import java.util.List;
import java.util.Optional;

import net.fennonor.nameless_necromancy.entity.mobs.Deathpriest;
import net.fennonor.nameless_necromancy.registries.ENModEffectRegistry;
import net.fennonor.nameless_necromancy.registries.ENSchoolRegistry;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;

@AutoSpellConfig
public class ReleaseDeathpriestSpell extends AbstractSpell {
    private final ResourceLocation spellId =
            ResourceLocation.fromNamespaceAndPath("nameless_necromancy", "release_deathpriest");

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Health depends on level alone, e.g. level 3 shows 150 + 3*5 = 165.
        return List.of(
                Component.translatable("ui.irons_spellbooks.hp", getPriestHealth(spellLevel, null))
        );
    }

    /**
     * With max level 3 and one power per level, getEquipment's quality divisor comes out as 4.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.LEGENDARY)
            .setSchoolResource(ENSchoolRegistry.NECROMANCY_RESOURCE)
            .setMaxLevel(3)
            .setCooldownSeconds(300)
            .build();

    public ReleaseDeathpriestSpell() {
        this.manaCostPerLevel = 100;
        this.baseSpellPower = 10;
        this.spellPowerPerLevel = 1;
        this.castTime = 45;
        this.baseManaCost = 500;
    }

    @Override
    public CastType getCastType() {
        return CastType.LONG;
    }

    @Override
    public DefaultConfig getDefaultConfig() {
        return defaultConfig;
    }

    @Override
    public ResourceLocation getSpellResource() {
        return spellId;
    }

    @Override
    public Optional<SoundEvent> getCastStartSound() {
        return Optional.of(SoundEvents.WITHER_SPAWN);
    }

    @Override
    public void onCast(Level world, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // 12000 ticks, ten minutes at 20 ticks per second.
        int summonTime = 12000;
        var equipment = getEquipment(getSpellPower(spellLevel, entity), Utils.random);
        Deathpriest priest = new Deathpriest(world, entity);
        priest.setPos(entity.position());
        // Damage equals spell power with no offset, unlike the Healer's.
        priest.getAttributes().getInstance(Attributes.ATTACK_DAMAGE).setBaseValue(getPriestDamage(spellLevel, entity));
        priest.getAttributes().getInstance(Attributes.MAX_HEALTH).setBaseValue(getPriestHealth(spellLevel, entity));
        // Fills current health to the new maximum, e.g. 160 at level 2.
        priest.setHealth(priest.getMaxHealth());
        // Posted before spawning so listeners can replace the creature. The entity added is
        // whatever the event returns, and it gets the equipment and effect below.
        SpellSummonEvent<Deathpriest> event = NeoForge.EVENT_BUS
                .post(new SpellSummonEvent<>(entity, priest, spellId, spellLevel));

        world.addFreshEntity(event.getCreature());
        equip(event.getCreature(), equipment);
        // Hidden effect: not ambient, no particles, no icon; the caster gets nothing here.
        event.getCreature().addEffect(
                new MobEffectInstance(ENModEffectRegistry.DEATHPRIEST, summonTime, 0, false, false, false));

        super.onCast(world, spellLevel, entity, castSource, playerMagicData);
    }

    /**
     * Same slot order as getEquipment's arrays: feet, legs, chest, head; a drop chance of 0 keeps
     * the armor from dropping.
     */
    private void equip(Mob mob, ItemStack[] equipment) {
        mob.setItemSlot(EquipmentSlot.FEET, equipment[0]);
        mob.setItemSlot(EquipmentSlot.LEGS, equipment[1]);
        mob.setItemSlot(EquipmentSlot.CHEST, equipment[2]);
        mob.setItemSlot(EquipmentSlot.HEAD, equipment[3]);

        mob.setDropChance(EquipmentSlot.FEET, 0);
        mob.setDropChance(EquipmentSlot.LEGS, 0);
        mob.setDropChance(EquipmentSlot.CHEST, 0);
        mob.setDropChance(EquipmentSlot.HEAD, 0);
    }

    /**
     * Each slot is rolled separately, as in the Healer spell, but on a scale with a divisor of 4,
     * so the higher bands are far easier to reach.
     */
    private ItemStack[] getEquipment(float power, RandomSource random) {
        // The sets mix pieces by slot; whichever set is chosen, the head gets the tarnished crown.
        var cultist = new Item[] {
                ItemRegistry.CULTIST_BOOTS.get(),
                ItemRegistry.PYROMANCER_LEGGINGS.get(),
                ItemRegistry.NETHERITE_MAGE_CHESTPLATE.get(),
                ItemRegistry.TARNISHED_CROWN.get()
        };
        var inferno = new Item[] {
                ItemRegistry.PYROMANCER_BOOTS.get(),
                ItemRegistry.NETHERITE_MAGE_LEGGINGS.get(),
                ItemRegistry.CULTIST_CHESTPLATE.get(),
                ItemRegistry.TARNISHED_CROWN.get()
        };
        var battle = new Item[] {
                ItemRegistry.NETHERITE_MAGE_BOOTS.get(),
                ItemRegistry.CULTIST_LEGGINGS.get(),
                ItemRegistry.PYROMANCER_CHESTPLATE.get(),
                ItemRegistry.TARNISHED_CROWN.get()
        };
        int minQuality = 1;
        // 3*1 + 2 = 5 at the default max level.
        int maxQuality = getMaxLevel() * spellPowerPerLevel + 2;
        var result = new ItemStack[4];
        for (int i = 0; i < 4; i++) {
            // For power 10 and a roll of 0: (10-1)/4 = 2.25, clamped to 0.95. A piece is worn with
            // chance 0.9025 and comes from the cultist set. Power plus roll must be 3.8 or less to
            // reach the battle band.
            float quality = Mth.clamp((power + random.nextIntBetweenInclusive(-3, 8) - minQuality)/(maxQuality - minQuality), 0, 0.95f);
            // Since the lowest roll is -3, any power of 7.8 or more reaches 0.95 on every roll, so
            // only lower power can yield inferno or battle pieces, or an empty band when power
            // plus roll is 1.8 or less.
            if (random.nextDouble() < quality * quality) {
                if (quality >= 0.95f) {
                    result[i] = new ItemStack(cultist[i]);
                } else if (quality > 0.7){
                    result[i] = new ItemStack(inferno[i]);
                } else if (quality > 0.2){
                    result[i] = new ItemStack(battle[i]);
                } else {
                    result[i] = ItemStack.EMPTY;
                }
            } else {
                // Failing the wear roll leaves the slot empty whatever the quality.
                result[i] = ItemStack.EMPTY;
            }
        }
        return result;
    }

    private float getPriestHealth(int spellLevel, LivingEntity caster) {
        return 150 + spellLevel * 5;
    }

    private float getPriestDamage(int spellLevel, LivingEntity caster) {
        return getSpellPower(spellLevel, caster);
    }
}
