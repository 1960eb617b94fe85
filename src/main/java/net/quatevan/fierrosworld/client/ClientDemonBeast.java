/*
 * Static holder for one beast name; it reads null until setName is first called.
 */
package net.quatevan.fierrosworld.client;

public class ClientDemonBeast {
    private static String name;

    public static void setName(String name) {
        ClientDemonBeast.name = name;
    }

    public static String getName() {
        return name;
    }
}
