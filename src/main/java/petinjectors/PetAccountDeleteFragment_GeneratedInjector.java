package petinjectors;

/**
 * Member injection hook of a Hilt_ base; the fragment component implements it.
 */
public interface PetAccountDeleteFragment_GeneratedInjector {

    void injectPetAccountDeleteFragment();
}
