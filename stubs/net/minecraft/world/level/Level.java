// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public class Level {
    public final boolean isClientSide;
    private final Map<UUID, Entity> entities = new LinkedHashMap<>();
    public Level(boolean isClientSide) { this.isClientSide = isClientSide; }
    /**
     * Always true, replacing any entity with the same UUID; Minecraft refuses a duplicate UUID.
     */
    public boolean addFreshEntity(Entity entity) { entities.put(entity.getUUID(), entity); return true; }
    public void removeEntity(Entity entity) { entities.remove(entity.getUUID()); }
    public Entity getEntity(UUID uuid) { return entities.get(uuid); }
    public List<Entity> getEntities() { return new ArrayList<>(entities.values()); }
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.values().stream().filter(type::isInstance).map(type::cast).filter(e -> e.getBoundingBox().intersects(box) && filter.test(e)).toList();
    }
    public void tick() {
        for (Entity entity : getEntities()) {
            if (!entity.isRemoved()) {
                entity.tick();
            }
        }
    }
    public enum ExplosionInteraction {
        TRIGGER
    }
}
