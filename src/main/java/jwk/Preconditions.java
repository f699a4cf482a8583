/*
 * Argument check: throws IllegalArgumentException when false, a null message becoming "null".
 */
package jwk;

class Preconditions {
    static void checkArgument(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }
}
