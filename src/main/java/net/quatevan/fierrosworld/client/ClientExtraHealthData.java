/*
 * Keeps a current and a maximum extra-health value in static fields shared across the whole
 * process. Both read 0 until set, and the setters store values as given without clamping.
 */
package net.quatevan.fierrosworld.client;

public class ClientExtraHealthData {
    private static int playerExtraHealth;
    private static int playerMaxExtraHealth;

    public static void setPlayerExtraHealth(int extraHealth) {
        ClientExtraHealthData.playerExtraHealth = extraHealth;
    }

    public static int getPlayerExtraHealth() {
        return playerExtraHealth;
    }

    public static void setPlayerMaxExtraHealth(int maxExtraHealth) {
        ClientExtraHealthData.playerMaxExtraHealth = maxExtraHealth;
    }

    public static int getPlayerMaxExtraHealth() {
        return playerMaxExtraHealth;
    }
}
