package com.prisavel.common.helper.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.prisavel.common.helper.db.search.SearchModel;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig searchModelDaoConfig;

    private final SearchModelDao searchModelDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        searchModelDaoConfig = daoConfigMap.get(SearchModelDao.class).clone();
        searchModelDaoConfig.initIdentityScope(type);

        searchModelDao = new SearchModelDao(searchModelDaoConfig, this);

        registerDao(SearchModel.class, searchModelDao);
    }

    public SearchModelDao getSearchModelDao() {
        return searchModelDao;
    }

}
