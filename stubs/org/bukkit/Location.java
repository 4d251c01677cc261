// Bukkit server API stand-in.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {
    public float yaw, pitch;

    public Vector getDirection() {
        double y = Math.toRadians(yaw), p = Math.toRadians(pitch);
        return new Vector(-Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }
}
