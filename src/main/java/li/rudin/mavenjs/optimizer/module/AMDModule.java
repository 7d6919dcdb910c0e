/*
 * Declares an empty module type with no fields, returned by the parser.
 */
package li.rudin.mavenjs.optimizer.module;

public class AMDModule {
}
