// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
    private static final float MAX_HEALTH = 20;
    public final Map<MobEffects, MobEffectInstance> effects = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health = MAX_HEALTH;

    protected LivingEntity(Level level) {
        super(level);
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = health;
    }

    public void m_5634_(float amount) {
        health = Math.min(MAX_HEALTH, health + amount);
    }

    /**
     * Here the full amount comes straight off health and the call always succeeds; the game
     * applies armour and invulnerability and posts Forge's hurt events first.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        health = Math.max(0, health - amount);
        return true;
    }

    public boolean m_21222_() {
        return false;
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.f_41583_);
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public ItemStack m_21205_() {
        return m_6844_(EquipmentSlot.MAINHAND);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public void m_7292_(MobEffectInstance effect) {
        effects.put(effect.effect(), effect);
    }

    /**
     * Knockback: the motion is pushed by strength away from (x, z).
     */
    public void m_147240_(double strength, double x, double z) {
        // This subtracts from the full motion; the game halves the old horizontal motion and
        // applies knockback resistance.
        m_20256_(m_20184_().m_82546_(new Vec3(x, 0, z).m_82541_().m_82490_(strength)));
    }

    public void m_21166_(EquipmentSlot slot) {
        // the break animation is for clients: nothing to do here
    }
}
