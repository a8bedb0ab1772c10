/*
 * Carries two general settings, a dp optimisation switch and a gyroscope sensitivity, each with a
 * getter and setter. They default to off and 0.
 */
package com.bririvan.sdk.config;

public class GeneralConfig {
    public boolean dpOptimizeSwitch = false;

    public int gyroscopeSensitivity = 0;

    public boolean isDpOptimizeSwitch() {
        return dpOptimizeSwitch;
    }
    public int getGyroscopeSensitivity() {
        return gyroscopeSensitivity;
    }


    /**
     * Prints under the label DMGeneralConfig, not the class name.
     */
    @Override
    public String toString() {
        return "DMGeneralConfig{" +
                "dpOptimizeSwitch=" + dpOptimizeSwitch +
                ", gyroscopeSensitivity=" + gyroscopeSensitivity +
                '}';
    }

    public void setDpOptimizeSwitch(boolean dpOptimizeSwitch) {
        this.dpOptimizeSwitch = dpOptimizeSwitch;
    }

    public void setGyroscopeSensitivity(int gyroscopeSensitivity) {
        this.gyroscopeSensitivity = gyroscopeSensitivity;
    }
}
