package petinjectors;

/**
 * Member injection hook of a Hilt_ base; the fragment component implements it.
 */
public interface PetAddFragment_GeneratedInjector {

    void injectPetAddFragment();
}
