/*
 * Adds config-driven elytra wear. A repeating task counts each player's continuous gliding seconds
 * in a per-UUID map and damages the elytra whenever the count reaches the configured frequency;
 * landing, unequipping or quitting clears that player's count. Firework boosts, and riptide
 * launches made while gliding, cost a one-off durability penalty, and when firework boosting is
 * turned off, both the rocket right-click and the boost itself are cancelled. All damage goes
 * through one helper that removes the elytra with a break sound once its durability is used up.
 * Config values are read on every call rather than cached.
 */
package net.mcreator.elynerf;

import com.destroystokyo.paper.event.player.PlayerElytraBoostEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRiptideEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.Damageable;

public class ElytraNerfListener implements Listener {

    private final ElynerfMod plugin;
    /**
     * Consecutive gliding seconds per player since the last timed damage; an entry exists only
     * while the player glides with an elytra.
     */
    private final Map<UUID, Integer> glidingSeconds = new HashMap<>();

    public ElytraNerfListener(ElynerfMod plugin) {
        this.plugin = plugin;
    }

    public void startGlideDurabilityTask() {
        // Runs every 20 ticks, one second at the normal tick rate, so each run adds one second to
        // the counters.
        plugin.getServer().getScheduler().runTaskTimer(plugin, this::tickGlidingPlayers, 20L, 20L);
    }

    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
    public void onFireworkInteract(PlayerInteractEvent event) {
        // With boosting allowed, the interaction is left alone and onFireworkBoost applies the
        // penalty instead.
        if (fireworkBoostingWorks())
            return;

        if (event.getPlayer().isGliding() && isRightClick(event.getAction())) {
            var item = event.getItem();
            if (item != null && item.getType() == Material.FIREWORK_ROCKET) {
                event.setCancelled(true);
                event.setUseItemInHand(Event.Result.DENY);
            }
            return;
        }
    }

    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
    public void onFireworkBoost(PlayerElytraBoostEvent event) {
        // When boosting is disabled, the boost is cancelled here as well as at the interaction.
        if (!fireworkBoostingWorks()) {
            event.setCancelled(true);
            return;
        }
        applyBoostPenalty(event.getPlayer());
    }

    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
    public void onRiptide(PlayerRiptideEvent event) {
        // Riptide only costs durability when the player is already gliding.
        if (event.getPlayer().isGliding())
            applyBoostPenalty(event.getPlayer());
    }

    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent event) {
        // Drops the counter so offline players do not keep entries.
        glidingSeconds.remove(event.getPlayer().getUniqueId());
    }

    private void tickGlidingPlayers() {
        if (!plugin.getConfig().getBoolean("extra-durability-loss.enabled", true)) {
            // Clearing while disabled makes counting restart from zero once the feature is
            // re-enabled.
            glidingSeconds.clear();
            return;
        }

        // A frequency of zero or less is clamped to 1, which damages the elytra on every run.
        int frequencySeconds = Math.max(1, plugin.getConfig().getInt("extra-durability-loss.lose-durability-frequency-sec", 5));
        int damageAmount = Math.max(0, plugin.getConfig().getInt("extra-durability-loss.lose-durability-amount", 1));
        // A zero amount returns without touching the counters, so counts are left as they are.
        if (damageAmount <= 0)
            return;

        for (Player player : plugin.getServer().getOnlinePlayers()) {
            if (!player.isGliding() || !isEquippedElytra(player.getInventory().getChestplate())) {
                glidingSeconds.remove(player.getUniqueId());
                continue;
            }

            int seconds = glidingSeconds.getOrDefault(player.getUniqueId(), 0) + 1;
            // With a frequency of 5, runs 1 to 4 store counts 1 to 4; run 5 damages the elytra and
            // resets the count to 0.
            if (seconds >= frequencySeconds) {
                damageEquippedElytra(player, damageAmount);
                glidingSeconds.put(player.getUniqueId(), 0);
            } else {
                glidingSeconds.put(player.getUniqueId(), seconds);
            }
        }
    }

    private void applyBoostPenalty(Player player) {
        var config = plugin.getConfig();
        if (!config.getBoolean("boost-penalty.enabled", true))
            return;

        int damageAmount = Math.max(0, config.getInt("boost-penalty.durability-penalty-amount", 1));
        if (damageAmount <= 0)
            return;

        ItemStack elytra = player.getInventory().getChestplate();

        // With the default of 3, a remaining durability of 4 still takes the penalty, but 3 or
        // less skips it. A penalty larger than what remains can still break the elytra.
        int stopAtOrBelow = Math.max(0, config.getInt("boost-penalty.stop-penalty-at-or-below", 3));
        // A non-elytra reports 0 remaining, so it is skipped by this check.
        if (getRemainingDurability(elytra) <= stopAtOrBelow)
            return;

        damageEquippedElytra(player, damageAmount);
    }

    private void damageEquippedElytra(Player player, int amount) {
        ItemStack elytra = player.getInventory().getChestplate();
        if (!isEquippedElytra(elytra) || amount <= 0)
            return;

        Damageable damageable = (Damageable) elytra.getItemMeta();
        int maxDurability = getMaxDurability(elytra, damageable);
        int newDamage = damageable.getDamage() + amount;

        // With a maximum of 432 and damage 431, adding 1 gives 432, so the elytra is removed
        // instead of being left at zero durability.
        if (newDamage >= maxDurability) {
            player.getInventory().setChestplate(null);
            player.playSound(player.getLocation(), Sound.ENTITY_ITEM_BREAK, 1.0f, 1.0f);
            return;
        }

        damageable.setDamage(newDamage);
        elytra.setItemMeta(damageable);
        // Writes the modified stack back into the chest slot so the new damage is stored on the
        // worn item.
        player.getInventory().setChestplate(elytra);
    }

    private int getRemainingDurability(ItemStack item) {
        if (!isEquippedElytra(item))
            return 0;
        Damageable damageable = (Damageable) item.getItemMeta();
        // Clamped so that damage above the maximum reports 0 rather than a negative value.
        return Math.max(0, getMaxDurability(item, damageable) - damageable.getDamage());
    }

    private int getMaxDurability(ItemStack item, Damageable damageable) {
        // Prefers an item-specific maximum damage when the item has one, falling back to the
        // material's default durability.
        return damageable.hasMaxDamage() ? damageable.getMaxDamage() : item.getType().getMaxDurability();
    }

    private boolean fireworkBoostingWorks() {
        return plugin.getConfig().getBoolean("firework-boosting-works", true);
    }

    private boolean isRightClick(Action action) {
        return action == Action.RIGHT_CLICK_AIR || action == Action.RIGHT_CLICK_BLOCK;
    }

    private boolean isEquippedElytra(ItemStack item) {
        // Checks only the item type and meta; the caller decides which slot the item came from.
        return item != null && item.getType() == Material.ELYTRA && item.getItemMeta() instanceof Damageable;
    }
}
