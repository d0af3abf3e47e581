// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.Set;

import net.minecraft.tags.*;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = new EntityType<>((type, level) -> new Player(level), 0.6f, 1.8f, Set.of());
    public static final EntityType<Zombie> ZOMBIE = new EntityType<>(Zombie::new, 0.6f, 1.95f, Set.of(EntityTypeTags.UNDEAD));
    private final EntityFactory<T> factory;
    private final float width, height;
    private final Set<TagKey<EntityType<?>>> tags;
    private EntityType(EntityFactory<T> factory, float width, float height, Set<TagKey<EntityType<?>>> tags) {
        this.factory = factory;
        this.width = width;
        this.height = height;
        this.tags = tags;
    }
    public T create(Level level) { return factory.create(this, level); }
    /**
     * Checks a fixed set given at construction; Minecraft looks the tag up on the type's registry
     * entry, filled from data.
     */
    public boolean is(TagKey<EntityType<?>> tag) { return tags.contains(tag); }
    public float getWidth() { return width; }
    public float getHeight() { return height; }
    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }
    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width = 0.6f;
        private float height = 1.8f;
        private Builder(EntityFactory<T> factory) { this.factory = factory; }
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
        public Builder<T> sized(float width, float height) { this.width = width; this.height = height; return this; }
        /**
         * The range is ignored here; Minecraft keeps it on the built type.
         */
        public Builder<T> clientTrackingRange(int range) { return this; }
        public EntityType<T> build(String name) { return new EntityType<>(factory, width, height, Set.of()); }
    }
}
