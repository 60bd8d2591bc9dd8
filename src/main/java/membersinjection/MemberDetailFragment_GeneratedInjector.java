package membersinjection;

/**
 * Member injection hook of a Hilt_ base; the fragment component implements it.
 */
public interface MemberDetailFragment_GeneratedInjector {

    void injectMemberDetailFragment();
}
