/*
 * Summons a Healer at the caster's position for 12000 ticks as a long-cast necromancy spell.
 * onCast rolls armor from the caster's spell power, sets the mob's damage from spell power and its
 * health from level, and posts a SpellSummonEvent so listeners may substitute the creature. It
 * then spawns whichever creature the event returns, equips it and marks it with a hidden timed
 * effect. The caster gets the same effect, one amplifier higher if it already has it.
 * getUniqueInfo reports the health value in the spell's tooltip.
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

import net.fennonor.nameless_necromancy.entity.mobs.Healer;
import net.fennonor.nameless_necromancy.registries.ENModEffectRegistry;
import net.fennonor.nameless_necromancy.registries.ENModItems;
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
public class ConjureUndeadPriest extends AbstractSpell {
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("nameless_necromancy","conjure_undead_healer");
    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // getNecroHealth ignores the caster, so null is passed; the figure depends on level alone,
        // e.g. level 3 shows 20 + 3*2 = 26.
        return List.of(
                Component.translatable("ui.irons_spellbooks.hp", getNecroHealth(spellLevel, null))
        );
    }

    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.RARE)
            .setSchoolResource(ENSchoolRegistry.NECROMANCY_RESOURCE)
            .setMaxLevel(10)
            .setCooldownSeconds(200)
            .build();
    public ConjureUndeadPriest() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 5;
        this.spellPowerPerLevel = 3;
        this.castTime = 25;
        this.baseManaCost = 50;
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
        return Optional.of(SoundEvents.SKELETON_AMBIENT);
    }

    @Override
    public void onCast(Level world,  int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // 12000 ticks is ten minutes at 20 ticks per second; the summon's effect and the caster's
        // effect share this length.
        int summonTime = 12000;
        var equipment = getEquipment(getSpellPower(spellLevel, entity), Utils.random);
        Healer healer = new Healer(world, entity);
        healer.setPos(entity.position());
        // Damage is spell power minus 5, so it follows the caster's power bonuses as well as the
        // level.
        healer.getAttributes().getInstance(Attributes.ATTACK_DAMAGE).setBaseValue(getNecroDamage(spellLevel, entity));
        healer.getAttributes().getInstance(Attributes.MAX_HEALTH).setBaseValue(getNecroHealth(spellLevel, entity));
        // Raising MAX_HEALTH does not raise current health, so this fills it; at level 5 the mob
        // starts at 30 of 30.
        healer.setHealth(healer.getMaxHealth());
        // Posted before spawning so listeners can replace the creature. The entity added is
        // whatever the event returns, and it gets the equipment and effect below.
        SpellSummonEvent<Healer> event = NeoForge.EVENT_BUS
                .post(new SpellSummonEvent<>(entity, healer, spellId, spellLevel));

        world.addFreshEntity(event.getCreature());
        equip(event.getCreature(), equipment);
        // The effect is hidden from view: not ambient, no particles, no icon.
        event.getCreature().addEffect(
                new MobEffectInstance(ENModEffectRegistry.SUMMONED_NECROMANCER, summonTime, 0, false, false, false));

        // The amplifier counts overlapping summons: the first cast gives 0, a cast while the
        // caster holds amplifier 0 gives 1, then 2, and so on.
        int effectAmplifier = 0;
        if (entity.hasEffect(ENModEffectRegistry.SUMMONED_NECROMANCER))
            effectAmplifier += entity.getEffect(ENModEffectRegistry.SUMMONED_NECROMANCER).getAmplifier() + 1;

        // Unlike the mob's copy, this one shows an icon to the caster, and it restarts the
        // duration at 12000.
        entity.addEffect(
                new MobEffectInstance(ENModEffectRegistry.SUMMONED_NECROMANCER, summonTime, effectAmplifier, false, false, true));

        super.onCast(world, spellLevel, entity, castSource, playerMagicData);
    }

    /**
     * Slots are filled feet, legs, chest, head, matching the index order of each set in
     * getEquipment; a drop chance of 0 keeps the armor from dropping when the mob dies.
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
     * Each of the four slots is rolled on its own: a quality from power plus a random -3..8, a
     * wear chance of quality squared, and a set chosen by quality band.
     */
    private ItemStack[] getEquipment(float power, RandomSource random) {
        var wandering = new Item[] {
                ItemRegistry.WANDERING_MAGICIAN_BOOTS.get(),
                ItemRegistry.WANDERING_MAGICIAN_LEGGINGS.get(),
                ItemRegistry.WANDERING_MAGICIAN_CHESTPLATE.get(),
                ItemRegistry.WANDERING_MAGICIAN_HELMET.get()
        };
        // This set reuses the wandering magician helmet on the head.
        var scarecrow = new Item[] {
                ItemRegistry.PUMPKIN_BOOTS.get(),
                ItemRegistry.PUMPKIN_LEGGINGS.get(),
                ItemRegistry.PUMPKIN_CHESTPLATE.get(),
                ItemRegistry.WANDERING_MAGICIAN_HELMET.get()
        };
        var cultist = new Item[] {
                ItemRegistry.PRIEST_BOOTS.get(),
                ItemRegistry.PRIEST_LEGGINGS.get(),
                ItemRegistry.PRIEST_CHESTPLATE.get(),
                ENModItems.NAMELESS_HELMET.get()
        };
        int minQuality = 5;
        // With the default max level 10 this is 10*3 + 15 = 45, so the divisor below is 40.
        int maxQuality = getMaxLevel() * spellPowerPerLevel + 15;
        var result = new ItemStack[4];
        for (int i = 0; i < 4; i++) {
            // Power is a float, so the division is not truncated. For power 20 and a roll of 0:
            // (20+0-5)/40 = 0.375, worn with chance about 0.14, and taken from the wandering set.
            float quality = Mth.clamp((power + random.nextIntBetweenInclusive(-3, 8) - minQuality)/(maxQuality - minQuality), 0, 0.95f);
            if (random.nextDouble() < quality * quality) {
                // 0.95 is reached only through the clamp, when power plus roll is at least 43;
                // above 33 gives the scarecrow set, above 13 the wandering set.
                if (quality >= 0.95f) {
                    result[i] = new ItemStack(cultist[i]);
                } else if (quality > 0.7){
                    result[i] = new ItemStack(scarecrow[i]);
                } else if (quality > 0.2){
                    result[i] = new ItemStack(wandering[i]);
                } else {
                    // A quality of 0.2 or less can pass the wear roll yet still leaves the slot
                    // empty.
                    result[i] = ItemStack.EMPTY;
                }
            } else {
                result[i] = ItemStack.EMPTY;
            }
        }
        return result;
    }

    private float getNecroHealth(int spellLevel, LivingEntity caster) {
        return 20 + spellLevel * 2;
    }

    private float getNecroDamage(int spellLevel, LivingEntity caster) {
        return getSpellPower(spellLevel, caster) - 5;
    }
}
