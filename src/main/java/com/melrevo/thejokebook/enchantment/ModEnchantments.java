/*
 * Gathers the mod's enchantments in one DeferredRegister under the "thejokebook" namespace, each
 * entry registered by path with a supplier that builds the instance. Classes that fix their own
 * settings are registered by constructor reference, and the rest get rarity, category and slot
 * through a lambda here. Nothing is built until register attaches the register to an event bus and
 * Forge fires its registry event. After that, each RegistryObject field resolves to its
 * enchantment.
 */
package com.melrevo.thejokebook.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Each field's registry path equals the last part of the string its class returns from m_44704_,
 * for example "traitor" and "enchantment.thejokebook.traitor".
 */
public class ModEnchantments {
    /**
     * The same namespace is embedded in every m_44704_ string, so renaming it here leaves those
     * strings pointing at the old name.
     */
    public static final DeferredRegister<Enchantment> ENCHANTMENTS =
            DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "thejokebook");

    // 羽毛重落 - 鞋子
    public static final RegistryObject<Enchantment> FEATHER_FALLING_REVERSE =
            ENCHANTMENTS.register("feather_falling_reverse", FeatherFallingReverseEnchantment::new);

    // 水上漂 - 弓
    public static final RegistryObject<Enchantment> WATER_ARROW =
            ENCHANTMENTS.register("water_arrow", WaterArrowEnchantment::new);

    // 从容 - 工具
    public static final RegistryObject<Enchantment> DIG_SLOW =
            ENCHANTMENTS.register("dig_slow", DigSlowEnchantment::new);

    // 轻快 - 腿部
    public static final RegistryObject<Enchantment> REVERSE_JUMP =
            ENCHANTMENTS.register("reverse_jump", ReverseJumpEnchantment::new);

    // 泡泡 - 鞋子
    public static final RegistryObject<Enchantment> SOAP_BUBBLE =
            ENCHANTMENTS.register("soap_bubble", () -> new SoapBubbleEnchantment(
                    Enchantment.Rarity.UNCOMMON, EnchantmentCategory.ARMOR_FEET, EquipmentSlot.FEET));

    // 红粉锁魂 - 耐久类
    public static final RegistryObject<Enchantment> BIG_LUCK =
            ENCHANTMENTS.register("big_luck", () -> new BigLuckEnchantment(
            Enchantment.Rarity.RARE, EnchantmentCategory.BREAKABLE, EquipmentSlot.MAINHAND));

    // 熟人收魂 - 武器
    public static final RegistryObject<Enchantment> UNDEAD_HELPER =
            ENCHANTMENTS.register("undead_helper", () -> new UndeadHelperEnchantment(
                    Enchantment.Rarity.UNCOMMON, EnchantmentCategory.WEAPON, EquipmentSlot.MAINHAND));

    // 背刺 - 耐久类
    public static final RegistryObject<Enchantment> TRAITOR =
            ENCHANTMENTS.register("traitor", () -> new TraitorEnchantment(
                    Enchantment.Rarity.RARE, EnchantmentCategory.BREAKABLE, EquipmentSlot.MAINHAND));

    // 鸡腿 - 武器
    public static final RegistryObject<Enchantment> DRUMSTICK =
            ENCHANTMENTS.register("drumstick", () -> new DrumstickEnchantment(
                    Enchantment.Rarity.COMMON, EnchantmentCategory.WEAPON, EquipmentSlot.MAINHAND));

    // 杀价 - 武器
    public static final RegistryObject<Enchantment> BARGAIN_CUT =
            ENCHANTMENTS.register("bargain_cut", () -> new BargainCutEnchantment(
                    Enchantment.Rarity.RARE, EnchantmentCategory.WEAPON, EquipmentSlot.MAINHAND));

    // 玻璃
    public static final RegistryObject<Enchantment> FRAGILE =
            ENCHANTMENTS.register("fragile", FragileEnchantment::new);

    /**
     * Call this with the mod's event bus. The suppliers run only during Forge's registry event,
     * and a RegistryObject read before then has no value.
     */
    public static void register(IEventBus eventBus) {
        ENCHANTMENTS.register(eventBus);
    }
}
