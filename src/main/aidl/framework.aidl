interface android.content.pm.IPackageDeleteObserver;
