/*
 * A plain holder of a name, a count and a capacity.
 */
package com.pelredex.mrxz.inventory;

public class Wup {
    public String name; int count; int capacity;
}
