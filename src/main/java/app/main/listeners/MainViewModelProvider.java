package app.main.listeners;

import app.analytics.AppSettings;
import app.local.LocalDataManager;
import app.repository.Repository;

public final class MainViewModelProvider implements s.c.b {
    public final u.a.a<Repository> cameraRepositoryProvider;
    public final u.a.a<AppSettings> settingsProvider;
    public final u.a.a<LocalDataManager> mapRepositoryProvider;

    /**
     * The parameters come in the order repository, local data, settings, which is also the view
     * model's order; the fields are declared in a different order.
     */
    public MainViewModelProvider(u.a.a<Repository> repositoryProvider, u.a.a<LocalDataManager> localDataProvider, u.a.a<AppSettings> appSettingsProvider) {
        this.cameraRepositoryProvider = repositoryProvider;
        this.mapRepositoryProvider = localDataProvider;
        this.settingsProvider = appSettingsProvider;
    }

    @Override
    public Object get() {
        Repository repository = this.cameraRepositoryProvider.get();
        LocalDataManager localDataManager = this.mapRepositoryProvider.get();
        return new SearchViewModel(repository, localDataManager, this.settingsProvider.get());
    }
}
