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
    public boolean addFreshEntity(Entity entity) { entities.put(entity.getUUID(), entity); return true; }
    public void removeEntity(Entity entity) { entities.remove(entity.getUUID()); }
    public Entity getEntity(UUID uuid) { return entities.get(uuid); }
    public List<Entity> getEntities() { return new ArrayList<>(entities.values()); }
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities.values()) {
            if (type.isInstance(entity) && entity.getBoundingBox().intersects(box) && filter.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }
    public void tick() {
        for (Entity entity : getEntities()) {
            if (!entity.isRemoved()) {
                entity.tick();
            }
        }
    }
    public enum ExplosionInteraction {
        NONE, BLOCK, MOB, TNT, TRIGGER
    }
}
