package com.drasazo.veldafen.base;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;
import app.di2.a1_2;
import app.di2.a2_2;
import app.di2.a3_2;
import app.di2.a4_2;
import app.di2.b1_2;
import app.di2.b2_2;
import app.di2.b3_2;
import app.di2.b4_2;
import app.di2.c1_2;
import app.di2.c2_2;
import app.di2.c3_2;
import app.di2.c4_2;
import app.di2.c_2;
import app.di2.d1_2;
import app.di2.d2_2;
import app.di2.d3_2;
import app.di2.d4_2;
import app.di2.d_2;
import app.di2.e1_2;
import app.di2.e2_2;
import app.di2.e3_2;
import app.di2.e4_2;
import app.di2.e_2;
import app.di2.f0_2;
import app.di2.f1_2;
import app.di2.f2_2;
import app.di2.f3_2;
import app.di2.f4_2;
import app.di2.f_2;
import app.di2.g0_2;
import app.di2.g1_2;
import app.di2.g2_2;
import app.di2.g3_2;
import app.di2.g4_2;
import app.di2.h0_2;
import app.di2.h1_2;
import app.di2.h2_2;
import app.di2.h3_2;
import app.di2.h4_2;
import app.di2.i0_2;
import app.di2.i1_2;
import app.di2.i2_2;
import app.di2.i3_2;
import app.di2.i4_2;
import app.di2.j0_2;
import app.di2.j1_2;
import app.di2.j2_2;
import app.di2.j3_2;
import app.di2.j4_2;
import app.di2.j_2;
import app.di2.k0_2;
import app.di2.k1_2;
import app.di2.k2_2;
import app.di2.k3_2;
import app.di2.k4_2;
import app.di2.k_2;
import app.di2.l0_2;
import app.di2.l1_2;
import app.di2.l2_2;
import app.di2.l3_2;
import app.di2.l4_2;
import app.di2.l_2;
import app.di2.m0_2;
import app.di2.m1_2;
import app.di2.m2_2;
import app.di2.m3_2;
import app.di2.m4_2;
import app.di2.m_2;
import app.di2.n0_2;
import app.di2.n1_2;
import app.di2.n2_2;
import app.di2.n3_2;
import app.di2.n4_2;
import app.di2.o0_2;
import app.di2.o1_2;
import app.di2.o2_2;
import app.di2.o3_2;
import app.di2.o4_2;
import app.di2.p0_2;
import app.di2.p1_2;
import app.di2.p2_2;
import app.di2.p3_2;
import app.di2.p4;
import app.di2.q0_2;
import app.di2.q1_2;
import app.di2.q2_2;
import app.di2.q3_2;
import app.di2.q4_2;
import app.di2.r0_2;
import app.di2.r1_2;
import app.di2.r2_2;
import app.di2.r3_2;
import app.di2.r4_2;
import app.di2.s0_2;
import app.di2.s1_2;
import app.di2.s2_2;
import app.di2.s3_2;
import app.di2.s4_2;
import app.di2.t0_2;
import app.di2.t1_2;
import app.di2.t2_2;
import app.di2.t3_2;
import app.di2.t4_2;
import app.di2.u0_2;
import app.di2.u1_2;
import app.di2.u2_2;
import app.di2.u3_2;
import app.di2.u4_2;
import app.di2.v0_2;
import app.di2.v1_2;
import app.di2.v2_2;
import app.di2.v3_2;
import app.di2.v4_2;
import app.di2.w0_2;
import app.di2.w1_2;
import app.di2.w2_2;
import app.di2.w3_2;
import app.di2.w4_2;
import app.di2.x0_2;
import app.di2.x1_2;
import app.di2.x2_2;
import app.di2.x3_2;
import app.di2.x4_2;
import app.di2.y0_2;
import app.di2.y1_2;
import app.di2.y2_2;
import app.di2.y3_2;
import app.di2.y4_2;
import app.di2.z0_2;
import app.di2.z1_2;
import app.di2.z2_2;
import app.di2.z3_2;
import app.di2.z4_2;

/** Hilt component tree dependencies collected for the application root. */
@ComponentTreeDeps(aggregatedDeps = {l7.a.class, l7.b_2.class, c_2.class, d_2.class, e_2.class, f_2.class, l7.g_2.class,
        l7.h_2.class, l7.i_2.class, j_2.class, k_2.class, l_2.class, m_2.class, l7.n_2.class, l7.o_2.class,
        l7.p_2.class, l7.q_2.class, l7.r_2.class, l7.s_2.class, l7.t_2.class, l7.u_2.class, l7.v_2.class, l7.w_2.class,
        l7.x_2.class, l7.y_2.class, l7.z_2.class, l7.a0_2.class, l7.b0_2.class, l7.c0_2.class, l7.d0_2.class,
        l7.e0_2.class, f0_2.class, g0_2.class, h0_2.class, i0_2.class, j0_2.class, k0_2.class, l0_2.class, m0_2.class,
        n0_2.class, o0_2.class, p0_2.class, q0_2.class, r0_2.class, s0_2.class, t0_2.class, u0_2.class, v0_2.class,
        w0_2.class, x0_2.class, y0_2.class, z0_2.class, a1_2.class, b1_2.class, c1_2.class, d1_2.class, e1_2.class,
        f1_2.class, g1_2.class, h1_2.class, i1_2.class, j1_2.class, k1_2.class, l1_2.class, m1_2.class, n1_2.class,
        o1_2.class, p1_2.class, q1_2.class, r1_2.class, s1_2.class, t1_2.class, u1_2.class, v1_2.class, w1_2.class,
        x1_2.class, y1_2.class, z1_2.class, a2_2.class, b2_2.class, c2_2.class, d2_2.class, e2_2.class, f2_2.class,
        g2_2.class, h2_2.class, i2_2.class, j2_2.class, k2_2.class, l2_2.class, m2_2.class, n2_2.class, o2_2.class,
        p2_2.class, q2_2.class, r2_2.class, s2_2.class, t2_2.class, u2_2.class, v2_2.class, w2_2.class, x2_2.class,
        y2_2.class, z2_2.class, a3_2.class, b3_2.class, c3_2.class, d3_2.class, e3_2.class, f3_2.class, g3_2.class,
        h3_2.class, i3_2.class, j3_2.class, k3_2.class, l3_2.class, m3_2.class, n3_2.class, o3_2.class, p3_2.class,
        q3_2.class, r3_2.class, s3_2.class, t3_2.class, u3_2.class, v3_2.class, w3_2.class, x3_2.class, y3_2.class,
        z3_2.class, a4_2.class, b4_2.class, c4_2.class, d4_2.class, e4_2.class, f4_2.class, g4_2.class, h4_2.class,
        i4_2.class, j4_2.class, k4_2.class, l4_2.class, m4_2.class, n4_2.class, o4_2.class, p4.class, q4_2.class,
        r4_2.class, s4_2.class, t4_2.class, u4_2.class, v4_2.class, w4_2.class, x4_2.class, y4_2.class, z4_2.class}, defineComponentDeps = {g7.a.class,
        g7.b_2.class, g7.c_2.class, g7.d_2.class, g7.e_2.class, g7.f_2.class, g7.g_2.class, g7.h_2.class, g7.i_2.class,
        g7.j_2.class, g7.k_2.class, g7.l_2.class, g7.m_2.class, g7.n_2.class, g7.o_2.class}, rootDeps = x6.a.class)
public final class AggregatedComponentDeps {}
