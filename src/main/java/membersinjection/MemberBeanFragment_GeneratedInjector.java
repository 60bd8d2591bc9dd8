package membersinjection;

/**
 * Member injection hook of a Hilt_ base; the fragment component implements it.
 */
public interface MemberBeanFragment_GeneratedInjector {

    void injectMemberBeanFragment();
}
