// Bukkit server API stand-in.
package org.bukkit.entity;

import org.bukkit.util.Vector;

public class Entity {
    public Vector velocity;
    public Entity vehicle;

    public void setVelocity(Vector velocity) { this.velocity = velocity; }
    /**
     * Returns void here; Bukkit returns boolean.
     */
    public void setPassenger(Entity passenger) { passenger.vehicle = this; }
}
