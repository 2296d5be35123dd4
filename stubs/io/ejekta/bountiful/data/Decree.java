// Stand-in for Bountiful's Decree.
package io.ejekta.bountiful.data;

public record Decree(String id) {}
