package app.pet.flow;

/**
 * Member injection hook of a Hilt_ base; the fragment component implements it.
 */
public interface PetModifyFragmentInjector {

    void inject();
}
