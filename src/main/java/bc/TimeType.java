/*
 * Three constants with no fields, so their declaration order fixes their ordinals.
 */
package bc;

/**
 * Which of a note's times an agenda row stands for.
 */
public enum TimeType {
    SCHEDULED,
    DEADLINE,
    EVENT
}
