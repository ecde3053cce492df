/*
 * Immutable pair of a field name and its error message.
 */
package io.github.talteren.springframework.errors.schemas;

public record FieldErrorPair(String field, String message) {
}
