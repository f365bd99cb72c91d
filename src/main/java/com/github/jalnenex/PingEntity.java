/*
 * Holds one public integer version value and nothing else.
 */
package com.github.jalnenex;

public class PingEntity {
    public int version;
}
