/*
 * Provider whose constructor fixes a kind that picks one of two constant values returned by get.
 */
package app.di;

import Bg.M_2;

import Gg.n_2;

import kotlin.collections.SetsKt;

import java.util.Set;

import app.article.ui.Validation;

import network.NetworkModule;

public final class ConstantFactory implements Wf.d_2 {
    public final int kind;

    /**
     * Choosing this constructor is what selects kind 1.
     */
    public ConstantFactory(NetworkModule module) {
        this.kind = 1;
    }

    public ConstantFactory() {
        this.kind = 0;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                // Kind 0 returns the result of SetsKt.setOf for "PaymentSheet", cast to Set; the cast
                // throws ClassCastException if that result is not a Set.
                return (Set) SetsKt.setOf("PaymentSheet");

            default:
                Ig.e_2 first = M_2.a;
                Cg.e_2 second = n_2.a;
                // Kind 1 and any other kind pass n_2.a through Validation.requireProvided and then
                // return that same value.
                Validation.requireProvided(second);
                return second;
        }
    }
}
