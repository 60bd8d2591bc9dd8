package membersinjection;

/**
 * Member injection hook of a Hilt_ base; the fragment component implements it.
 */
public interface MemberEmailFragment_GeneratedInjector {

    void injectMemberEmailFragment();
}
