package app.data.local;

import m.q.c.j_2;

public final class InitialQueriesMigration extends f.u.r.a {
    public InitialQueriesMigration() {
        super(0, 1);
    }

    @Override
    public void a(f.w.a.b database) {
        j_2.e(database, "database");
        // IF NOT EXISTS lets this statement run against a database that already has Queries.
        database.n("CREATE TABLE IF NOT EXISTS `Queries` (`query` TEXT(255) NOT NULL, PRIMARY KEY(`query`))");
    }
}
