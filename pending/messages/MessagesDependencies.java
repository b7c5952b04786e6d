package messages;

/**
 * Holds no members of its own; everything comes from the extended interfaces.
 */
public interface MessagesDependencies extends ef.b_2 {

    public interface MessagesDependenciesParent extends ef.b_2.a_2 {
    }
}
