// Spell library stand-in.
package io.redspace.ironsspellbooks.item.armor;

import io.redspace.ironsspellbooks.item.weapons.AttributeContainer;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.component.ItemAttributeModifiers;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

public abstract class ImbuableChestplateArmorItem extends ArmorItem implements GeoAnimatable {
    private final ItemAttributeModifiers attributes;
    public ImbuableChestplateArmorItem(Object material, ArmorItem.Type type, Properties properties, AttributeContainer... attributes) {
        super(material, type, properties);
        this.attributes = AttributeContainer.toModifiers(type.name().toLowerCase(), attributes);
    }
    public static AttributeContainer[] schoolAttributes(Holder<Attribute> schoolPower) {
        return new AttributeContainer[] {new AttributeContainer(schoolPower, .08, AttributeModifier.Operation.ADD_MULTIPLIED_BASE)};
    }
    public ItemAttributeModifiers getDefaultAttributeModifiers() { return attributes; }
    public abstract GeoArmorRenderer<?> supplyRenderer();
}
