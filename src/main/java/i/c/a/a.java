package i.c.a;

/**
 * Adds no members, so everything comes from i.c.a.t.a.
 */
public abstract class a extends i.c.a.t.a {}
