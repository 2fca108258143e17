/*
 * Checks a user's password against a named realm and returns the user's roles, either as a
 * JSubject or as a JAAS Subject. Both public methods go through roles, which does the lookup and
 * the check and throws AccessException on any failure.
 */
package org.objectweb.jonas.security.realm.factory;

import java.rmi.AccessException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.security.auth.Subject;

import com.sun.security.auth.UserPrincipal;

import org.objectweb.jonas.security.auth.JSubject;

/**
 * Authenticates users against the server's resources (realms). A resource maps each user to
 * {@code password,role1,role2...}.
 */
public class JResourceRemoteImpl implements JResourceRemote {

    private final Map<String, Properties> resources;

    /**
     * @param resources the realms, by name
     */
    public JResourceRemoteImpl(Map<String, Properties> resources) {
        this.resources = resources;
    }

    public JSubject authenticate(String name, char[] password, String resourceName) throws AccessException {
        return new JSubject(name, roles(name, password, resourceName));
    }

    public Subject authenticateJAAS(String name, char[] password, String resourceName) throws AccessException {
        Subject subject = new Subject();
        // The name and each role become UserPrincipal values in a Set, so a role equal to the
        // name, or a role repeated in the entry, is kept only once.
        subject.getPrincipals().add(new UserPrincipal(name));
        for (String role : roles(name, password, resourceName)) {
            subject.getPrincipals().add(new UserPrincipal(role));
        }
        return subject;
    }

    /**
     * @return the user's roles
     * @throws AccessException for an unknown resource, an unknown user or a wrong password
     */
    private List<String> roles(String name, char[] password, String resourceName) throws AccessException {
        Properties users = resources.get(resourceName);
        if (users == null) {
            throw new AccessException("unknown resource " + resourceName);
        }
        String entry = users.getProperty(name);
        if (entry == null) {
            throw new AccessException("unknown user " + name);
        }
        // For an entry pw,admin,user the fields are pw, admin and user. The first field is
        // compared with the password character by character, and admin and user are returned as
        // the roles. An entry holding only a password gives no roles, and a null password never
        // matches.
        List<String> fields = Arrays.asList(entry.split(","));
        if (!Arrays.equals(fields.get(0).toCharArray(), password)) {
            throw new AccessException("wrong password for " + name);
        }
        return fields.subList(1, fields.size());
    }
}
