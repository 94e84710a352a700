package com.alvafen.aspen.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvafen.aspen.AppTestCase;

import org.junit.Test;

public class MemberDashboardTest extends AppTestCase {

    @Test
    public void memberSignsInToTheDashboard() {
        MemberDashboardActivity dashboard = signIn(MEMBER, MEMBER_PASSWORD);
        System.out.println(texts(root(dashboard)));
        assertEquals(com.alvafen.aspen.R.id.nav_dashboard,
                androidx.navigation.Navigation.findNavController(dashboard, com.alvafen.aspen.R.id.nav_host_fragment).getCurrentDestination().getId());
    }
}
