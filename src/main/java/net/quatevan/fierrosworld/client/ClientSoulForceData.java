/*
 * Holds current and maximum soul force in static fields for the whole process, each 0 until its
 * setter runs. No check ties the current value to the maximum.
 */
package net.quatevan.fierrosworld.client;

public class ClientSoulForceData {
    private static int playerSoulForce;
    private static int playerMaxSoulForce;

    public static void setPlayerSoulForce(int soulForce) {
        ClientSoulForceData.playerSoulForce = soulForce;
    }

    public static int getPlayerSoulForce() {
        return playerSoulForce;
    }

    public static void setPlayerMaxSoulForce(int maxSoulForce) {
        ClientSoulForceData.playerMaxSoulForce = maxSoulForce;
    }

    public static int getPlayerMaxSoulForce() {
        return playerMaxSoulForce;
    }
}
