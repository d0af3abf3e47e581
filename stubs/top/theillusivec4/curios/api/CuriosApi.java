// Curios stand-in: each player has a curios inventory.
package top.theillusivec4.curios.api;

import java.util.*;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

public class CuriosApi {
    private static final Map<LivingEntity, ICuriosItemHandler> INVENTORIES = new WeakHashMap<>();
    public static synchronized Optional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
        // Non-players always get empty, though Curios can give other entities slots.
        return entity instanceof Player ? Optional.of(INVENTORIES.computeIfAbsent(entity, e -> new ICuriosItemHandler())) : Optional.empty();
    }
}
