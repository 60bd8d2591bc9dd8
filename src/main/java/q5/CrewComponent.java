package q5;

/**
 * Member injection hook of a Hilt_ base; the fragment component implements it.
 */
public interface CrewComponent {

    void injectCrewFragment();
}
