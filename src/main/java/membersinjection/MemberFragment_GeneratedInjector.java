package membersinjection;

/**
 * Member injection hook of a Hilt_ base; the fragment component implements it.
 */
public interface MemberFragment_GeneratedInjector {

    void injectMemberFragment();
}
