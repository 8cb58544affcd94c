// Stand-in for the Bukkit API.
package org.bukkit.util;

public class Vector {
    private final String text;

    public Vector(double x, double y, double z) { text = x + " " + y + " " + z; }

    @Override
    public String toString() { return text; }
}
