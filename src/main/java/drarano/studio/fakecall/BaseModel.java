package drarano.studio.fakecall;

/**
 * Empty abstract type that model classes can share as a common supertype.
 */
public abstract class BaseModel {
}
