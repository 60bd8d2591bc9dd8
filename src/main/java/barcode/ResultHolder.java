/*
 * Plain mutable holder of six public data-object references, null until assigned.
 */
package barcode;

public final class ResultHolder {

  public ResultData result;

  public StatusData status;

  public MetadataData metadata;

  public StatsData stats;

  public ConfigurationData configuration;

  public OptionsData options;
}
