package questioninjectors;

/**
 * Member injection hook of a Hilt_ base; the fragment component implements it.
 */
public interface QuestionComponent {

    void inject();
}
