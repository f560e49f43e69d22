/*
 * Declares an empty package-private class that has no fields or methods, so only code in the same
 * package can use it.
 */
package newEngine;

class TestingModule {}
