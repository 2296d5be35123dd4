// Working replacement for the torsarel API.
package org.torsarel.torsarel_api.data;

public record ConfigParam(Class<?> type, String comment, Object defaultValue, Number min, Number max) {}
