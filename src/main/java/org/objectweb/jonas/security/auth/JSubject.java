package org.objectweb.jonas.security.auth;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An authenticated user: its name and its roles.
 */
public class JSubject implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;

    private final ArrayList<String> roles;

    /**
     * @param name the user's name
     * @param roles the user's roles
     */
    public JSubject(String name, List<String> roles) {
        this.name = name;
        this.roles = new ArrayList<>(roles);
    }

    public String getName() {
        return name;
    }

    public List<String> getRoles() {
        return roles;
    }
}
